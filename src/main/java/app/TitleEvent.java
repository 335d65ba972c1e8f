package app;

import o.ApiResult;

/**
 * A reply carrying a title besides the status, code and message of every result
 * (TitleResultCallback shows the title's text before its first "m").
 */
public class TitleEvent extends ApiResult {
    public String title;
}
