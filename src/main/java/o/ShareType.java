/*
 * Dialog feature enum with one constant. Every constant reports the same fixed share-story action
 * string and the minimum version given in its declaration.
 */
package o;

public enum ShareType implements DialogFeatures.Feature {
   SHARE_STORY_ASSET(20170417);

   private int minVersion;

   ShareType(int minVersion) {
      this.minVersion = minVersion;
   }

   @Override
   public final String getAction() {
      return "com.facebook.platform.action.request.SHARE_STORY";
   }

   @Override
   public final int getMinVersion() {
      return this.minVersion;
   }
}
