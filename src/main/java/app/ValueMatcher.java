/*
 * Checks values against audience filters and returns a three-state Boolean, where null means the
 * filter is incomplete or the value can't be used. Strings go through matchText, which sets up
 * case handling and hands off to evaluate. Numbers go through matchLong, matchDouble or
 * matchNumericString, which turn them into BigDecimal for compareDecimal. negate flips a result
 * but leaves null as null, and subclasses supply isActive, getId and isComplete.
 */
package app;

import java.math.BigDecimal;
import java.util.ArrayList;
import java.util.Collections;
import java.util.List;
import java.util.Locale;
import java.util.regex.Pattern;
import java.util.regex.PatternSyntaxException;

abstract class ValueMatcher {
	Boolean matched;
	Long minimumLong;
	Long maximumLong;
	Boolean flag;
	int type;
	String value;

	ValueMatcher(String str, int i) {
		value = str;
		type = i;
	}

	/**
	 * Acts as XOR: nullable true flips the result, false keeps it, and null never turns into a
	 * match.
	 */
	static Boolean negate(Boolean bool, boolean nullable) {
		if (bool == null)
			return null;
		return bool.booleanValue() != nullable;
	}

	static Boolean matchText(String value, AudienceFilter.StringFilter filter,
			LogContext metadataObject) {
		String matchValue;
		Guards.NotNull.check(filter);
		if (value == null)
			return null;
		// A missing or unknown match type, an IN_LIST with an empty list, or any other type
		// without an expression gives null, not false.
		if (!filter.hasMatchType()
				|| filter.getMatchType() == AudienceFilter.StringFilter.MatchType.UNKNOWN_MATCH_TYPE)
			return null;
		if (filter.getMatchType() == AudienceFilter.StringFilter.MatchType.IN_LIST
				? filter.getListCount() == 0 : !filter.hasExpression())
			return null;
		AudienceFilter.StringFilter.MatchType matchType = filter
				.getMatchType();
		boolean caseSensitive2 = filter.isCaseSensitive();
		// REGEXP keeps the expression as written and uses CASE_INSENSITIVE instead, and IN_LIST
		// compares against the list rather than the expression.
		if (caseSensitive2
				|| matchType == AudienceFilter.StringFilter.MatchType.REGEXP
				|| matchType == AudienceFilter.StringFilter.MatchType.IN_LIST)
			matchValue = filter.getExpression();
		else
			matchValue = filter.getExpression().toUpperCase(Locale.ENGLISH);
		List<String> list = null;
		if (filter.getListCount() != 0) {
			list = filter.getList();
			// For a case-insensitive IN_LIST, ["abc"] becomes ["ABC"], and evaluate uppercases the
			// value "Abc" to "ABC", so contains succeeds.
			if (!caseSensitive2) {
				List<String> tmpList = new ArrayList<>(list.size());
				for (String part : list)
					tmpList.add(part.toUpperCase(Locale.ENGLISH));
				list = Collections.unmodifiableList(tmpList);
			}
		}
		String regexp = matchType == AudienceFilter.StringFilter.MatchType.REGEXP
				? matchValue : null;
		return evaluate(value, matchType, caseSensitive2, matchValue, list, regexp, metadataObject);
	}

	private static Boolean evaluate(String strValue, AudienceFilter.StringFilter.MatchType matchType,
			boolean caseSensitive, String str, List<String> list, String regexp, LogContext metadataObject) {
		if (strValue == null)
			return null;
		if (matchType == AudienceFilter.StringFilter.MatchType.IN_LIST) {
			if (list == null || list.size() == 0)
				return null;
		} else if (str == null)
			return null;
		if (!caseSensitive && matchType != AudienceFilter.StringFilter.MatchType.REGEXP)
			strValue = strValue.toUpperCase(Locale.ENGLISH);
		switch (matchType) {
			case IN_LIST:
				return list.contains(strValue);
			case REGEXP:
				Boolean bool;
				try {
					// The pattern is compiled on every call, and a bad expression is logged when a
					// context exists and gives null.
					int i = caseSensitive ? 0 : Pattern.CASE_INSENSITIVE | Pattern.UNICODE_CASE;
					bool = Pattern.compile(regexp, i)
							.matcher(strValue).matches();
				} catch (PatternSyntaxException e) {
					if (metadataObject != null)
						metadataObject
								.getLogger().log(
										"Invalid regular expression in REGEXP audience filter. expression", regexp);
					bool = null;
				}
				return bool;
			case EXACT:
				return strValue.equals(str);
			case PARTIAL:
				return strValue.contains(str);
			case ENDS_WITH:
				return strValue.endsWith(str);
			case BEGINS_WITH:
				return strValue.startsWith(str);
			default:
				return null;
		}
	}

	static Boolean matchLong(long timestamp, AudienceFilter.NumberFilter filter) {
		try {
			// Whole numbers are compared exactly, with a tolerance of zero.
			return compareDecimal(new BigDecimal(timestamp), filter, 0.0);
		} catch (NumberFormatException e) {
			return null;
		}
	}

	static Boolean matchDouble(double timestamp, AudienceFilter.NumberFilter filter) {
		try {
			// new BigDecimal(double) throws NumberFormatException for NaN or infinity, which gives
			// null, and the value's ulp sets the equality tolerance.
			return compareDecimal(new BigDecimal(timestamp), filter, Math.ulp(timestamp));
		} catch (NumberFormatException e) {
			return null;
		}
	}

	static Boolean matchNumericString(String timestamp, AudienceFilter.NumberFilter filter) {
		// Strings that aren't numeric are turned down before BigDecimal parsing is tried.
		if (!Numbers.isNumeric(timestamp))
			return null;
		try {
			return compareDecimal(new BigDecimal(timestamp), filter, 0.0);
		} catch (NumberFormatException e) {
			return null;
		}
	}

	private static Boolean compareDecimal(BigDecimal value, AudienceFilter.NumberFilter filter,
			double d) {
		Guards.NotNull.check(filter);
		// BETWEEN needs both bounds and every other type needs a comparison value; without them
		// the result is null.
		if (filter.hasComparisonType()
				&& filter
				.getComparisonType() != AudienceFilter.NumberFilter.ComparisonType.UNKNOWN_COMPARISON_TYPE) {
			if (filter
					.getComparisonType() == AudienceFilter.NumberFilter.ComparisonType.BETWEEN) {
				if (!filter.hasMinValue() || !filter.hasMaxValue())
					return null;
			} else if (!filter.hasComparisonValue())
				return null;
			AudienceFilter.NumberFilter.ComparisonType numericComparisonType = filter
					.getComparisonType();
			BigDecimal lower;
			BigDecimal upper;
			BigDecimal target;
			if (filter.getComparisonType() == AudienceFilter.NumberFilter.ComparisonType.BETWEEN) {
				if (!Numbers.isNumeric(filter.getMinValue())
						|| !Numbers.isNumeric(filter.getMaxValue()))
					return null;
				try {
					lower = new BigDecimal(filter.getMinValue());
					upper = new BigDecimal(filter.getMaxValue());
					target = null;
				} catch (NumberFormatException e) {
					return null;
				}
			} else {
				if (!Numbers.isNumeric(filter.getComparisonValue()))
					return null;
				try {
					target = new BigDecimal(filter.getComparisonValue());
					lower = null;
					upper = null;
				} catch (NumberFormatException e) {
					return null;
				}
			}
			if (numericComparisonType == AudienceFilter.NumberFilter.ComparisonType.BETWEEN) {
				if (lower == null)
					return null;
			} else if (target == null)
				return null;
			// BigDecimal.compareTo returns only -1, 0 or 1, so case 1 is strictly less than the
			// target and case 2 strictly greater.
			switch (ComparisonTypes.switchMap[numericComparisonType.ordinal()]) {
				case 1:
					return value.compareTo(target) == -1;
				case 2:
					return value.compareTo(target) == 1;
				// For value 1.0, d is about 2.2e-16, so this matches when the value lies strictly
				// inside target plus or minus 4.4e-16.
				case 3:
					// doubles are compared with a tolerance of two ulps
					if (d != 0.0)
						return value.compareTo(target.subtract(new BigDecimal(d).multiply(new BigDecimal(2)))) == 1 && value
								.compareTo(target.add(new BigDecimal(d).multiply(new BigDecimal(2)))) == -1;
					// With zero tolerance compareTo ignores scale, so 2.0 equals 2.00.
					return value.compareTo(target) == 0;
				case 4:
					// Both bounds are inclusive: with min 1 and max 5, both 1 and 5 match but 5.01
					// does not, and if min is above max nothing matches.
					return value.compareTo(lower) != -1 && value.compareTo(upper) != 1;
				default:
					break;
			}
		}
		// A missing or unknown comparison type, or an unmapped switch case, ends here with null.
		return null;
	}

	abstract boolean isActive();

	abstract int getId();

	abstract boolean isComplete();
}
