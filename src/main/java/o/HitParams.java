/*
 * Holds the values of one analytics hit; screen height and width start at -1 until they are set.
 */
package o;

public final class HitParams implements AnalyticsModel {
    public String clientId;
    public String hitType;
    public String path;
    public int screenHeight = -1;
    public int screenWidth = -1;
}
