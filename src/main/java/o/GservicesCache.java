/*
 * Reads string settings from the Gservices content provider and memoizes them in maps guarded by
 * the class lock. The first call creates the cache and registers a GservicesObserver, whose
 * onChange sets invalidated. The next getString then clears every map and issues a new cacheToken.
 * Keys that start with a listed prefix are bulk-loaded through the prefix URI. Other keys are
 * queried one at a time outside the lock, and putCache keeps the answer only if the token is
 * unchanged. The default s1 is returned whenever the value is absent or null.
 */
package o;

import android.content.ContentResolver;
import android.database.Cursor;
import android.net.Uri;

import java.util.HashMap;
import java.util.Map;
import java.util.TreeMap;
import java.util.concurrent.atomic.AtomicBoolean;
import java.util.regex.Pattern;

public class GservicesCache
{
   public static final Uri CONTENT_URI;
   private static final Uri PREFIX_URI;
   public static final Pattern TRUE_PATTERN;
   public static final Pattern FALSE_PATTERN;
   /**
    * Set to true by GservicesObserver when the provider changes, and consumed by getAndSet(false)
    * in getString.
    */
   public static final AtomicBoolean invalidated;
   private static HashMap<String, String> cache;
   private static final HashMap<String, Boolean> boolCache;
   private static final HashMap<String, Integer> intCache;
   private static final HashMap<String, Long> longCache;
   private static final HashMap<String, Float> floatCache;
   /**
    * A fresh object on every reset, compared by reference in putCache to detect a reset that
    * happened mid-query.
    */
   private static Object cacheToken;
   private static String[] prefixes;
   private static boolean prefixesLoaded;

   public static String getString(ContentResolver contentResolver, String s, String s1)
   {
      String result = s1;
      Object token;
      synchronized (GservicesCache.class)
      {
         if (cache == null)
         {
            invalidated.set(false);
            cache = new HashMap();
            cacheToken = new Object();
            prefixesLoaded = false;
            contentResolver.registerContentObserver(CONTENT_URI, true, new GservicesObserver(null));
         }
         else if (invalidated.getAndSet(false))
         {
            cache.clear();
            boolCache.clear();
            intCache.clear();
            longCache.clear();
            floatCache.clear();
            cacheToken = new Object();
            prefixesLoaded = false;
         }
         token = cacheToken;
         // A key mapped to null is a cached miss, so the default is returned without querying
         // again.
         if (cache.containsKey(s))
         {
            String cached = cache.get(s);
            if (cached != null)
            {
               result = cached;
            }
            return result;
         }
         String[] prefixes2 = prefixes;
         // A key under a listed prefix is answered only from the bulk prefix load; if that load
         // lacks the key, the default is returned and no per-key query is made.
         for (String prefix : prefixes2)
         {
            if (s.startsWith(prefix))
            {
               // The bulk load is redone when it has not happened since the last reset or the
               // cache is empty.
               if (!prefixesLoaded || cache.isEmpty())
               {
                  prefixes2 = prefixes;
                  cache.putAll(queryPrefixes(contentResolver, prefixes2));
                  prefixesLoaded = true;
                  if (cache.containsKey(s))
                  {
                     String cached = cache.get(s);
                     if (cached != null)
                     {
                        result = cached;
                     }
                     return result;
                  }
               }
               // keys under a known prefix are only served from the prefix query
               return result;
            }
         }
      }
      // Runs outside the lock; the token captured above lets putCache discard this result if an
      // invalidation happens meanwhile.
      Cursor cursor = contentResolver.query(CONTENT_URI, null, null, new String[]{s}, null);
      if (cursor == null)
      {
         if (cursor != null)
         {
            cursor.close();
         }
         return result;
      }
      try
      {
         if (!cursor.moveToFirst())
         {
            // Caching null for a key with no row makes later calls return the default without
            // querying again.
            putCache(token, s, null);
            return result;
         }
         // Column 1 holds the value; queryPrefixes reads the key from column 0.
         String value = cursor.getString(1);
         if (value != null)
         {
            if (value.equals(null))
            {
               value = null;
            }
         }
         putCache(token, s, value);
         if (value != null)
         {
            result = value;
         }
         return result;
      }
      finally
      {
         if (cursor != null)
         {
            cursor.close();
         }
      }
   }

   private static void putCache(Object obj, String s, String s1)
   {
      synchronized (GservicesCache.class)
      {
         // Example: call A captures token T1 and starts querying, the observer fires, then call B
         // resets the cache and creates T2; when A finishes, T1 != T2, so its stale value is
         // dropped.
         if (obj == cacheToken)
         {
            cache.put(s, s1);
         }
      }
   }

   private static Map<String, String> queryPrefixes(ContentResolver contentResolver, String... args)
   {
      Cursor cursor = contentResolver.query(PREFIX_URI, null, null, args, null);
      // Returned empty if the query yields no cursor; otherwise each row maps column 0 to column
      // 1.
      TreeMap<String, String> map = new TreeMap();
      if (cursor == null)
      {
         return map;
      }
      try
      {
         while (cursor.moveToNext())
         {
            map.put(cursor.getString(0), cursor.getString(1));
         }
      }
      finally
      {
         cursor.close();
      }
      return map;
   }

   static
   {
      CONTENT_URI = Uri.parse("content://com.google.android.gsf.gservices");
      PREFIX_URI = Uri.parse("content://com.google.android.gsf.gservices/prefix");
      // Both patterns match the whole string, ignoring case, so "Yes" matches and "yess" does not.
      TRUE_PATTERN = Pattern.compile("^(1|true|t|on|yes|y)$", Pattern.CASE_INSENSITIVE);
      FALSE_PATTERN = Pattern.compile("^(0|false|f|off|no|n)$", Pattern.CASE_INSENSITIVE);
      invalidated = new AtomicBoolean();
      boolCache = new HashMap();
      intCache = new HashMap();
      longCache = new HashMap();
      floatCache = new HashMap();
      prefixes = new String[0];
   }
}
