/*
 * Reports a fixed level of 2 and ignores any key given.
 */
package o;

final class ConstantLogLevel implements LogLevelSetting {
    private int value = 2;

    @Override
    public final int getLevel() {
        return this.value;
    }

    @Override
    public final void setKey(String str) {
    }
}
