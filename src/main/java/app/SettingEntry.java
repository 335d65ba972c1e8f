package app;

/**
 * One key/value/module row DisclaimerSyncService stores: a disclaimer text, or its LASTSYNCDATE
 * entry (module "SETTINGS").
 */
public class SettingEntry extends o.DisclaimerItem {
}
