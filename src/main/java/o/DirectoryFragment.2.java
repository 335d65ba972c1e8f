package o;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.graphics.Typeface;
import android.net.Uri;
import android.os.Bundle;
import android.os.Handler;
import android.os.Message;
import android.text.TextUtils;
import android.view.KeyEvent;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.WindowManager;
import android.view.inputmethod.EditorInfo;
import android.widget.ArrayAdapter;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import java.io.File;
import java.util.ArrayList;
import java.util.Collections;
import java.util.HashMap;
import java.util.Iterator;
import java.util.List;

import sg.gov.jallelin.healthhub.R;
import sg.gov.jallelin.healthhub.directory.models.HHDirectoryCategory;
import sg.gov.jallelin.healthhub.directory.models.HHLocation;
import sg.gov.jallelin.healthhub.directory.server.HHDirServerOperations;

/**
 * Lists directory categories as top-level header rows, each followed by its own sub-categories,
 * and opens search from a free-text box.
 */
public class DirectoryFragment extends BaseFragment {

	final class CategoryAdapter extends ArrayAdapter<String> {

		private ArrayList<HHDirectoryCategory> items;
		private Context context;
		private int layoutId;

		public CategoryAdapter(Context context,
				ArrayList<HHDirectoryCategory> items) {
			super(context, 2131558787);
			this.items = items;
			this.context = context;
			this.layoutId = 2131558787;
		}

		@Override
		public int getCount() {
			// The adapter's items list and allCategories are the same list object (see
			// onCreateView), so the count and the rows read by getView stay in step.
			int size = allCategories.size();
            return size;
        }

		@Override
		public View getView(int position, View convertView, ViewGroup parent) {

			ViewHolder holder = null;

			if (convertView == null) {
				LayoutInflater vi = ((Activity) context).getLayoutInflater();
				convertView = vi.inflate(layoutId, parent, false);

				holder = new ViewHolder();
				holder.name = (TextView) convertView
						.findViewById(R.id.textView_categoryName);
				holder.icon = (ImageView) convertView
						.findViewById(R.id.imageView_categoryIcon);
				holder.arrow = (ImageView) convertView
						.findViewById(R.id.imageView_categoryArrowIcon);
				holder.container = (LinearLayout) convertView
						.findViewById(R.id.linearLayout_category);

				convertView.setTag(holder);

			} else {
				holder = (ViewHolder) convertView.getTag();
			}

			final HHDirectoryCategory category = (HHDirectoryCategory) items
					.get(position);
			holder.name.setText(category.getDescription());

            holder.name.setTypeface(AppFonts.getLightFont());
			if (category.getParentId() == null
					|| category.getParentId().equals("0")
					|| category.getParentId().equals("NULL")) {
				holder.container
						.setBackgroundDrawable(getResources().getDrawable(
								R.drawable.parent_category_bg));
				holder.arrow.setImageDrawable(null);
				holder.icon.setVisibility(View.GONE);
                convertView.setBackgroundColor(-1118482);

                convertView.setBackgroundDrawable(getResources().getDrawable(R.drawable.directory_listview_header_item_selector));

                // Rows are recycled, so each branch must set height, background, arrow and icon
                // every time. Otherwise a reused row keeps the previous row's look.
                convertView.getLayoutParams().height =AppUtils.dpToPx(getActivity(), 30);

				// Child rows record the name of the most recently bound header row, so this map
				// depends on headers being bound before their children.
				searchKeyword = category.getCategoryName();
				holder.name.setText(category.getCategoryName().toUpperCase());
			} else {
                holder.container
						.setBackgroundDrawable(getResources().getDrawable(
								R.drawable.child_category_bg));
				holder.arrow.setImageDrawable(getResources().getDrawable(
						R.drawable.arrow_right));
				holder.icon.setVisibility(View.VISIBLE);
                convertView.setBackgroundColor(-1);

                convertView.getLayoutParams().height = AppUtils.dpToPx(getActivity(), 50);
                convertView.setBackgroundDrawable(getResources().getDrawable(R.drawable.directory_listview_normal_item_selector));

                holder.icon.setImageDrawable(getResources().getDrawable(
                        AppUtils.getCategoryIcon(category.getCategoryName())));
			}

			// Every bound row maps its category name to that header name. The click handler reads
			// it back as DIR_CAT_NAME.
			categoryNames.put(category.getCategoryName(), searchKeyword);
			holder.name.setTag(category);

			convertView.setOnClickListener(new View.OnClickListener() {

				@Override
				public void onClick(View v) {
					try {
						ViewHolder holder = (ViewHolder) v.getTag();
						HHDirectoryCategory clicked = (HHDirectoryCategory) holder.name
								.getTag();
						// Rows whose parent is "0" do nothing; a null parent ends in the catch
						if (clicked.getParentId() != null
								&& !clicked.getParentId().equals("0")
								|| clicked.getParentId().equals("NULL")) {

							// Categories matching either of these two names open a web page, using
							// friendlyName as the URL, instead of a sub-list.
							if (clicked.getCategoryName()
									.equalsIgnoreCase(
											getOuterFragment().getString(
													2131886452))
									|| clicked.getCategoryName()
											.equalsIgnoreCase(
													getOuterFragment()
															.getString(
																	2131886454))) {

								Intent intent = new Intent(
										getOuterFragment().getActivity(),
										WebViewActivity.class);
								intent.setFlags(Intent.FLAG_ACTIVITY_NO_ANIMATION);
								intent.putExtra("Title",
										clicked.getDescription());
								intent.putExtra("URL",
										clicked.getFriendlyName());
								intent.putExtra("IS_DIRECTORY", true);
								String catName = categoryNames.get(clicked.getCategoryName());
								intent.putExtra("DIR_CAT_TITLE", category.getCategoryName());
								intent.putExtra("DIR_CAT_NAME", catName);
								getOuterFragment().startActivity(intent);
							} else {

								ArrayList<HHDirectoryCategory> subCategories = getOuterFragment()
										.getSubCategories(clicked);
								// A category with children opens another category list. One with
								// none goes straight to search results.
								Intent intent = new Intent(
										getOuterFragment().getActivity(),
										subCategories.size() > 0 ? CategoryListActivity.class
												: SearchResultActivity.class);
								intent.addFlags(Intent.FLAG_ACTIVITY_NO_ANIMATION);
								intent.putExtra("SelectedCategory", clicked);
								intent.putExtra("DIR_CAT_NAME",
										(String) categoryNames.get(category.getCategoryName()));
                                startActivity(intent);
							}
						}
					} catch (Exception e) {
						e.getMessage();
						AppUtils.logError();
					}
				}
			});

			return convertView;
		}

		final class ViewHolder {
			TextView name;
			LinearLayout container;
			ImageView icon;
			ImageView arrow;
		}

		final DirectoryFragment getOuterFragment() {
			return DirectoryFragment.this;
		}
	};

	private ArrayList<HHDirectoryCategory> categories;
	private ArrayList<HHDirectoryCategory> allCategories;

	private CategoryAdapter adapter;
	private CollapsibleListView listView;
	private EditText searchEditText;
	private String searchKeyword;
	private TextView noRecordsText;
	private HashMap<String, String> categoryNames;

	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		AppUtils.logEvent(getActivity(), getString(2131887292));
	}

	@Override
	public View onCreateView(LayoutInflater inflater, ViewGroup container,
			Bundle savedInstanceState) {
        View view = inflater.inflate(2131558637, container, false);
		try {
			getActivity().getWindow().setSoftInputMode(
					WindowManager.LayoutParams.SOFT_INPUT_STATE_HIDDEN);

            Typeface lightFont = AppFonts.getRegularFont();
            Typeface boldFont = AppFonts.getBoldFont();

			listView = (CollapsibleListView) view.findViewById(R.id.directory_ListView);
			listView.setExpanded(true);

			searchEditText = (EditText) view.findViewById(R.id.editText_search);

            searchEditText.setTypeface(boldFont);

            TextView headingTextView =(TextView)view.findViewById(R.id.textView_heading);
            headingTextView.setTypeface(lightFont);

            TextView searchHintTextView = (TextView)view.findViewById(R.id.textView_search);
            searchHintTextView.setTypeface(boldFont);

			Button searchButton = (Button) view.findViewById(R.id.button_search);
			searchButton.setOnClickListener(new View.OnClickListener() {

				@Override
				public void onClick(View v) {

					performSearch();

				}
			});

			noRecordsText = (TextView) view
					.findViewById(R.id.textView_norecordsfound);
            noRecordsText.setTypeface(AppFonts.getRegularFont());

			// Deletes db_prod_v5 down to db_prod_v1 if present. The first failure stops the loop,
			// leaving lower versions in place.
			int version = 5;
			while (version > 0) {
				try {
					String dbName = "db_prod_v" + version + ".sqlite";
					File dbfile = getContext().getDatabasePath(dbName);
					if (dbfile.exists()) {
						getContext().deleteDatabase(dbName);
					}
					version--;
				} catch (Exception e) {
					e.getMessage();
					AppUtils.logError();
					break;
				}
			}

			CategoryLoader loader = new CategoryLoader(getActivity()
					.getApplicationContext());
			categories = loader.loadCategories();

			// For a path such as /x/12/34, the segments are [x, 12, 34]. Segment 1 is the category
			// id and segment 2 the location id. Both must resolve before LocationActivity opens.
			if (getArguments() != null
					&& getArguments().containsKey(
							"AppLink")) {

				String clickDataString = getArguments().getString(
						"AppLink");

				Uri uri = Uri.parse(clickDataString);
				List<String> pathSegs = uri.getPathSegments();

				if (pathSegs != null) {
					if (pathSegs.size() >= 3) {
						String categoryId = pathSegs.get(1);
						String locationId = pathSegs.get(2);

						HHDirectoryCategory selectedCategory = null;
						for (HHDirectoryCategory cat : categories) {
							if (categoryId.equalsIgnoreCase(cat
									.getDirectoryCatgeoryId())) {
								selectedCategory = cat;
								break;
							}
						}

						HHLocation selectedLocation = loader
								.findLocation(locationId);

						if (selectedCategory != null && selectedLocation != null) {
							Intent intent = new Intent(getActivity(),
									LocationActivity.class);
							intent.addFlags(Intent.FLAG_ACTIVITY_NO_ANIMATION);
							intent.putExtra("LocationObject", selectedLocation);
							intent.putExtra("SelectedCategory",
									selectedCategory);
                            startActivity(intent);
						}

					} else if (pathSegs.size() == 2) {
						String name = pathSegs.get(1);
						HHDirectoryCategory cat = null;
						for (HHDirectoryCategory d : categories) {
							if (!TextUtils.isEmpty(d.getFriendlyName())
									&& name.equalsIgnoreCase(d
											.getFriendlyName())) {
								cat = d;
								break;
							}
						}

						if (cat != null) {

							ArrayList<HHDirectoryCategory> cats = this
									.getSubCategories(cat);

							Intent intent = new Intent(
									getActivity(),
									cats.size() > 0 ? CategoryListActivity.class
											: SearchResultActivity.class);

							intent.addFlags(Intent.FLAG_ACTIVITY_NO_ANIMATION);
							intent.putExtra("SelectedCategory", cat);
							intent.putExtra("DIR_CAT_NAME", cat.getDescription());
							startActivity(intent);
						}

					}
				}
			}

			HHDirServerOperations ops = new HHDirServerOperations(
					getActivity().getApplicationContext());

			// With nothing cached, the list is built when the fetch result reaches the handler.
			// Otherwise the cache is shown now and refreshed without a callback.
			if (categories.size() == 0) {
				Handler handler = new Handler() {
					public void handleMessage(Message message) {

						super.handleMessage(message);
						AppUtils.dismissProgress();

						// arg1 == 1 marks a failure, and obj then holds the message text. Any
						// other value means obj is the category list.
						if (message.arg1 == 1) {
							AppUtils.showDialog(getActivity(), "", message.obj
									.toString(), true);
						} else {
							// This must be assigned before getSubCategories runs below, since that
							// method reads the categories field.
							categories = (ArrayList<HHDirectoryCategory>) message.obj;

							for (HHDirectoryCategory item : categories) {
								// && binds tighter than ||. So "Medical Listing" moves to the
								// front whatever its parent, while "Medical Listings" moves only
								// as a top-level row. The break after remove/add keeps the
								// for-each iterator from being used on the modified list.
								if (item.getCategoryName().equals(
										"Medical Listing")
										|| item.getCategoryName()
												.equals("Medical Listings")
										&& (item.getParentId().equals("0") || item
												.getParentId().equals("NULL"))) {
									categories.remove(item);
									categories.add(0, item);
									break;
								}
							}

							ArrayList<HHDirectoryCategory> sortedCategoryList = new ArrayList<HHDirectoryCategory>();
							// Builds the list as header, then its direct children sorted by name.
							// Example: A with children y, x gives A, x, y. Deeper levels and rows
							// whose parent is not top-level are left out.
							for (Iterator<HHDirectoryCategory> iterator = categories
									.iterator(); iterator.hasNext();) {
								HHDirectoryCategory category = (HHDirectoryCategory) iterator
										.next();
								if (category.getParentId() == null
										|| category.getParentId().equals("0")
										|| category.getParentId()
												.equals("NULL")) {
									sortedCategoryList.add(category);

									ArrayList<HHDirectoryCategory> subCategories = getSubCategories(category);
									sortedCategoryList.addAll(subCategories);
								}
							}

							// Cleared and refilled in place, not reassigned, so the adapter keeps
							// seeing the same list.
							allCategories.clear();
							allCategories.addAll(sortedCategoryList);

							adapter.notifyDataSetChanged();

							if (allCategories.size() == 0) {
								noRecordsText.setVisibility(View.VISIBLE);
								listView.setVisibility(View.GONE);
							}
						}
					}
				};
				AppUtils.setupDecor(getActivity());
				ops.fetchCategories(handler);
			} else {
				ops.fetchCategories(null);
			}

			for (HHDirectoryCategory item : categories) {
				if (item.getCategoryName().equals("Medical Listing")
						|| item.getCategoryName().equals("Medical Listings")
						&& (item.getParentId().equals("0") || item
								.getParentId().equals("NULL"))) {
					categories.remove(item);
					categories.add(0, item);
					break;
				}
			}

			ArrayList<HHDirectoryCategory> sortedCategoryList = new ArrayList<HHDirectoryCategory>();
			for (Iterator<HHDirectoryCategory> iterator = categories.iterator(); iterator
					.hasNext();) {
				HHDirectoryCategory category = (HHDirectoryCategory) iterator
						.next();
				if (category.getParentId() == null
						|| category.getParentId().equals("0")
						|| category.getParentId().equals("NULL")) {
					sortedCategoryList.add(category);

					ArrayList<HHDirectoryCategory> subCategories = getSubCategories(category);
					sortedCategoryList.addAll(subCategories);
				}
			}

			// The handler above uses allCategories and adapter, which are only assigned from here
			// on.
			allCategories = new ArrayList<HHDirectoryCategory>();
			allCategories.addAll(sortedCategoryList);

			adapter = new CategoryAdapter(getActivity(), allCategories);
			listView.setAdapter(adapter);

			searchEditText
					.setOnEditorActionListener(new TextView.OnEditorActionListener() {

						@Override
						public boolean onEditorAction(TextView v, int actionId,
								KeyEvent event) {

							// Enter or the Done action both search. Returning false lets the
							// editor's default handling continue.
							if ((event != null && (event.getKeyCode() == KeyEvent.KEYCODE_ENTER))
									|| (actionId == EditorInfo.IME_ACTION_DONE)) {
								performSearch();
							}
							return false;
						}
					});

		} catch (Exception e) {
			e.getMessage();
			AppUtils.logError();
		}
		// Created outside the try so the map exists even if view setup throws.
		categoryNames = new HashMap<String, String>();
		return view;
	}

	/**
	 * Null, empty, or only '%' and spaces counts as blank. "% %" is blank, while "%a" is not.
	 */
	public static boolean isBlank(String str) {
		if (str == null || str.length() == 0) {
			return true;
		}

		char[] chars = str.toCharArray();

		for (char ch : chars) {
			if (ch == '%' || ch == ' ')
				continue;
			return false;
		}

		return true;
	}

	/**
	 * Returns only direct children, those whose parent id equals this category's id, sorted by
	 * name. If anything throws, the list so far is returned, possibly unsorted.
	 */
	private ArrayList<HHDirectoryCategory> getSubCategories(
			HHDirectoryCategory category) {
		ArrayList<HHDirectoryCategory> subCategories = new ArrayList<HHDirectoryCategory>();
		try {
			for (HHDirectoryCategory item : categories) {
				if (item.getParentId() != null
						&& item.getParentId().equals(
								category.getDirectoryCatgeoryId())) {
					subCategories.add(item);
				}
			}
			try {
				Collections.sort(subCategories, new CategoryNameComparator());
			} catch (Exception e) {
				e.getMessage();
				AppUtils.logError();
			}
		} catch (Exception e) {
			e.getMessage();
			AppUtils.logError();
		}

		return subCategories;
	}

	private void performSearch() {
		AppUtils.logError();

        // The text is trimmed before the blank check, so a query of only spaces is rejected. The
        // field is cleared in both branches.
        String searchTxt = searchEditText.getText().toString().trim();

        if (!isBlank(searchTxt)) {
			Intent intent = new Intent(getActivity(),
					SearchResultActivity.class);
			intent.putExtra("SearchKeyword", searchEditText.getText()
					.toString().trim());
            startActivity(intent);
            searchEditText.setText("");
		} else {
			searchEditText.setText("");
			AppUtils.showMessage(getActivity(), "", getString(2131886602));
		}
	}

}
