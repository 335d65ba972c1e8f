/*
 * Downloads a URL's body into a file over HttpURLConnection. Both methods lock the class, so at
 * most one download from either runs at a time. Each sends a no-cache header, copies the body in 1
 * MiB chunks and disconnects in finally. downloadFile also sends the given cookie and returns
 * success as a boolean, while downloadFileCode returns the response code instead.
 */
package app;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.net.HttpURLConnection;
import java.net.MalformedURLException;
import java.net.URL;

public class FileDownloader {
	public static boolean downloadFile(String fileUrl, File outputFile, String cookie)
    {
    	synchronized(FileDownloader.class)
    	{
	        HttpURLConnection con = null;
	        try
	        {
	            URL url = new URL(fileUrl);
	
	            con = (HttpURLConnection) url.openConnection();
				con.setRequestProperty("Cookie", cookie);
				con.setRequestProperty("Cache-Control", "no-cache,max-age=0");
				con.connect();
	
				// The status is not checked here. HttpURLConnection throws an IOException from
				// getInputStream for error responses such as 404, and that path returns false.
				try (InputStream is = con.getInputStream();
						OutputStream os = new FileOutputStream(outputFile))
				{
					byte[] buffer = new byte[1048576];
					int bytesRead;
					while((bytesRead = is.read(buffer)) > 0)
					{
						os.write(buffer, 0, bytesRead);
					}
				}
	        }
	        catch(MalformedURLException e)
	        {
	        	return false;
	        }
	        catch(IOException e)
	        {
	        	return false;
	        }
	        finally
	        {
				if (con != null) {
					con.disconnect();
				}
	        }
	        return true;
    	}
    }

	public static int downloadFileCode(String fileUrl, File outputFile)
    {
    	synchronized(FileDownloader.class)
    	{
	        HttpURLConnection con = null;
	        // Also the result for a malformed URL or any IOException, including error responses
	        // that throw from getInputStream; a 404, for example, returns 210 rather than 404.
	        int status = 210;
	        try
	        {
	            URL url = new URL(fileUrl);
	            con = (HttpURLConnection) url.openConnection();
				con.setRequestProperty("Cache-Control", "no-cache,max-age=0");
				con.connect();
	
	            status = con.getResponseCode();
	            // These two codes return without touching the output file; any other code has its
	            // body written and is returned.
	            if(status == 209)
	            {
	                return status;
	            }
	            else if(status == 210)
	            {
	                return status;
	            }
	            else
	            {
					try (InputStream is = con.getInputStream();
							OutputStream os = new FileOutputStream(outputFile))
					{
						byte[] buffer = new byte[1048576];
						int bytesRead;
						while((bytesRead = is.read(buffer)) > 0)
						{
							os.write(buffer, 0, bytesRead);
						}
					}
	            }
	        }
	        catch(MalformedURLException e)
	        {
	            return 210;
	        }
	        catch(IOException e)
	        {
	            return 210;
	        }
	        finally
	        {
				if (con != null) {
					con.disconnect();
				}
	        }

	        return status;
    	}
    }
}
