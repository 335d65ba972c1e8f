package o;

/** A log level and the key it is set for (ConstantLogLevel keeps level 2 and ignores the key). */
interface LogLevelSetting {
    int getLevel();

    void setKey(String key);
}
