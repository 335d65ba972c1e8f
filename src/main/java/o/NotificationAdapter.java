/*
 * Shows a mixed list in a RecyclerView: each ChildInfo element gets a profile row with a name and
 * an avatar, and every other element is cast to a notification message and gets a row with an
 * icon, a title and message text. getItemViewType picks the row type from the element's class.
 * onCreateViewHolder inflates the layout for that type and builds a holder that looks up only that
 * type's views, and bindViewHolder fills them. Notification rows store their position as a view
 * tag, and one shared click listener reads that tag to pass the matching element to the callback.
 */
package o;

import androidx.recyclerview.widget.RecyclerView;
import android.content.Context;
import android.graphics.Bitmap;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import java.util.ArrayList;

import sg.gov.jallelin.healthhub.data.source.remote.webapi.hhsecure.responses.notification.GetChildrenHealthNoitificationsResponse;

public final class NotificationAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {
   private Context context;
   private boolean loaded = false;
   private View.OnClickListener itemClickListener;
   /**
    * The caller's list is stored as given, not copied, and may be null; getItemCount then reports
    * zero rows.
    */
   private ArrayList<Object> items;
   private OneWayCallback callback;

   /**
    * Static accessor the shared click listener uses to reach the list.
    */
   static ArrayList getItems(NotificationAdapter adapter) {
      return adapter.items;
   }

   /**
    * Behaves like onBindViewHolder, so the holder passed in must be a NotificationViewHolder.
    */
   public final void IconCompatParcelizer(RecyclerView.ViewHolder holder, int position) {
      bindViewHolder((NotificationAdapter.NotificationViewHolder)holder, position);
   }

   @Override
   public final void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
      this.bindViewHolder((NotificationAdapter.NotificationViewHolder)holder, position);
   }

   public NotificationAdapter(Context ctx, ArrayList<Object> items, OneWayCallback callback) {
      NotificationAdapter adapter = this;
      // One listener serves every notification row, and it depends on bindViewHolder having set
      // the row root's tag to an Integer position; the list must still hold that index when the
      // click arrives.
      this.itemClickListener = new View.OnClickListener() {
         @Override
         public final void onClick(View v) {
            int position = (Integer)v.getTag();
            adapter.callback.onItemClick(NotificationAdapter.getItems(adapter).get(position));
         }
      };
      this.context = ctx;
      this.items = items;
      this.loaded = false;
      this.callback = callback;
   }

   /**
    * Binding follows the type from getItemViewType: type 0 casts the element to ChildInfo, type 1
    * casts it to MessageList, and any other type leaves the holder as it is.
    */
   private void bindViewHolder(NotificationAdapter.NotificationViewHolder holder, int position) {
      int type = this.getItemViewType(position);
      if (type != 0) {
         if (type == 1) {
            GetChildrenHealthNoitificationsResponse.MessageList list = (GetChildrenHealthNoitificationsResponse.MessageList)this.items.get(position);
            // Clearing first stops a recycled row from keeping the previous item's icon when this
            // item maps to none.
            holder.icon.setImageDrawable(null);
            // A non-null detail category is needed before any icon is set, but which icon is
            // chosen depends only on the sub-category.
            if (list.getDetailsCategory() != null) {
               int resId = -1;
               String subCategory = list.getSubCategory();
               if (subCategory != null && !TextUtils.isEmpty(list.getSubCategory())) {
                  subCategory = list.getSubCategory();
                  // The equals check after each hash case confirms the exact string. For example,
                  // "Growth" gives index 1 and then icon_growth_chart, while an unlisted string
                  // such as "Diet" keeps -1.
                  int hashCode = subCategory.hashCode();
                  // First map the sub-category to an index, then the index to a drawable
                  switch(hashCode) {
                  case 938883408:
                     if (subCategory.equals("Milestone")) {
                        resId = 0;
                     }
                     break;
                  case 1173676698:
                     if (subCategory.equals("AgeContent")) {
                        resId = 2;
                     }
                     break;
                  case 2141375975:
                     if (subCategory.equals("Growth")) {
                        resId = 1;
                     }
                  }

                  switch(resId) {
                  case 0:
                     resId = sg.gov.jallelin.healthhub.R.drawable.milestones;
                     break;
                  case 1:
                     resId = sg.gov.jallelin.healthhub.R.drawable.icon_growth_chart;
                     break;
                  case 2:
                     resId = sg.gov.jallelin.healthhub.R.drawable.ic_pd_live;
                     break;
                  default:
                     resId = -1;
                  }
               }

               // If the category or sub-category does not map, the icon view stays cleared and
               // shows no image.
               if (resId >= 0) {
                  holder.icon.setImageResource(resId);
               }
            }

            holder.title.setText(list.getTitle());
            // A null message sets empty text so a recycled row does not show the old message.
            if (list.getMessage() != null) {
               TextView messageView = NotificationAdapter.NotificationViewHolder.getMessageView(holder);
               Object message = list.getMessage();
               messageView.setText(message.toString());
            } else {
               NotificationAdapter.NotificationViewHolder.getMessageView(holder).setText("");
            }

            // This tag is what itemClickListener reads, and profile rows never get a listener.
            holder.root.setTag(position);
            holder.root.setOnClickListener(this.itemClickListener);
         }
      } else {
         ChildInfo profile = (ChildInfo)(this.items.get(position));
         holder.profileName.setText(profile.name);
         // A null or empty photo path shows the default avatar drawable.
         if (!TextUtils.isEmpty(profile.photoPath)) {
            Bitmap bitmap;
            // The stored value is compared, ignoring case, with the NRIC plus ".png".
            // Any other non-empty value is decoded and saved as that file, and the file name is written
            // back into the item, so later binds compare the new value.
            if (!profile.photoPath.equalsIgnoreCase(String.valueOf(profile.nric) + ".png")) {
               bitmap = app.CommonUtils.base64ToBitmap(profile.photoPath);
               // The saved file name replaces the encoded data in the list element itself, so the
               // element is changed in place.
               profile.photoPath = common.AppUtils.saveBitmap(this.context, bitmap, profile.nric);
               bitmap = common.AppUtils.loadBitmap(this.context, profile.photoPath);
               holder.avatar.setImageBitmap(bitmap);
            } else {
               // For example, with nric "S123" a stored value of "s123.PNG" matches, so the file
               // is loaded as it is without being decoded again.
               bitmap = common.AppUtils.loadBitmap(this.context, profile.photoPath);
               holder.avatar.setImageBitmap(bitmap);
            }
         } else {
            holder.avatar.setImageResource(sg.gov.jallelin.healthhub.R.drawable.avatar);
         }
      }

   }

   @Override
   public final int getItemViewType(int position) {
      // An index out of range makes get throw, and the catch turns that into -1, for which
      // onCreateViewHolder returns null.
      try {
         // An instance of ChildInfo is type 0. Any other element, null
         // included, is type 1.
         if (this.items.get(position) instanceof ChildInfo) {
            return 0;
         }

         this.items.get(position);
         return 1;
      } catch (Exception e) {
         return -1;
      }
   }

   @Override
   public final int getItemCount() {
      ArrayList items = this.items;
      return items != null ? items.size() : 0;
   }

   @Override
   public final RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
      View view;
      Context context = parent.getContext();
      // Each known type inflates its own layout without attaching it, leaving the attach step to
      // RecyclerView; any other type returns null.
      switch(viewType) {
      case 0:
         view = LayoutInflater.from(context).inflate(2131558833, parent, false);
         break;
      case 1:
         view = LayoutInflater.from(context).inflate(2131558831, parent, false);
         break;
      default:
         return null;
      }

      return new NotificationAdapter.NotificationViewHolder(view, viewType);
   }

   @Override
   public final long getItemId(int position) {
      // The id equals the position, so an item's id changes whenever items before it are inserted
      // or removed.
      return position;
   }

   /**
    * The element is passed as a plain Object, so the receiver must check what type it is.
    */
   public interface OneWayCallback {
      void onItemClick(Object t);
   }

   /**
    * A holder keeps the views for one row type only, and the other type's fields stay null, so it
    * must be bound with the same type it was created for.
    */
   public static final class NotificationViewHolder extends RecyclerView.ViewHolder {
      private View root;
      private ImageView avatar;
      private TextView profileName;
      private ImageView icon;
      private TextView title;
      private TextView message;

      static TextView getMessageView(NotificationAdapter.NotificationViewHolder holder) {
         return holder.message;
      }

      public NotificationViewHolder(View view, int itemType) {
         super(view);
         this.root = view;
         if (itemType == 0) {
            this.avatar = (ImageView)view.findViewById(sg.gov.jallelin.healthhub.R.id.img_profile);
            this.profileName = (TextView)this.root.findViewById(sg.gov.jallelin.healthhub.R.id.tv_profile_name);
         } else if (itemType == 1) {
            this.icon = (ImageView)view.findViewById(sg.gov.jallelin.healthhub.R.id.img_icon);
            this.title = (TextView)this.root.findViewById(sg.gov.jallelin.healthhub.R.id.tv_list_item_title);
            this.message = (TextView)this.root.findViewById(sg.gov.jallelin.healthhub.R.id.tv_list_item_message);
            this.root.findViewById(sg.gov.jallelin.healthhub.R.id.img_arrow);
         }

      }
   }
}
