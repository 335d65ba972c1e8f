/*
 * Sorts HHDirectoryCategory objects alphabetically by category name, ignoring case, so "clinics"
 * and "Clinics" compare equal.
 */
package o;

import java.util.Comparator;

import sg.gov.jallelin.healthhub.directory.models.HHDirectoryCategory;

final class CategoryNameComparator implements Comparator {

	@Override
	public int compare(Object o1, Object o2) {
		HHDirectoryCategory c1 = (HHDirectoryCategory) o1;
		HHDirectoryCategory c2 = (HHDirectoryCategory) o2;

		return c1.getCategoryName().compareToIgnoreCase(c2.getCategoryName());
	}

}
