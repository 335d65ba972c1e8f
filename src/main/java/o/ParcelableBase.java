package o;

/**
 * Every subclass reports 0 from describeContents, which flags no file descriptors.
 */
public abstract class ParcelableBase implements ParcelableEntity {

    @Override // o.ParcelableEntity
    public final int describeContents() {
        return 0;
    }

}
