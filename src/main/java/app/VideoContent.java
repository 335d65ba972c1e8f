/*
 * Share content whose extra payload is a list of Video items, built through its Builder or read
 * from a Parcel. The Parcel form writes the base fields first and then the videos as a ShareMedium
 * array. The Parcel constructor reads them back in that order and keeps only Video entries. The
 * Builder copies videos from lists or from other VideoContent instances and skips nulls.
 */
package app;

import android.os.Parcel;
import android.os.Parcelable;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

/**
 * Share content holding a list of {@link Video} items.
 */
public final class VideoContent extends ShareContent<VideoContent, VideoContent.Builder> {
    public static final Parcelable.Creator<VideoContent> CREATOR = new Parcelable.Creator<VideoContent>() {
        @Override
        public final VideoContent createFromParcel(Parcel in) {
            return new VideoContent(in);
        }

        @Override
        public final VideoContent[] newArray(int size) {
            return new VideoContent[size];
        }
    };

    public final List<Video> videos;

    public VideoContent(VideoContent.Builder builder, byte unused) {
        this(builder);
    }

    private VideoContent(VideoContent.Builder builder) {
        super(builder);
        // unmodifiableList returns a read-only view of the builder's list, not a copy, so later
        // changes to that builder show through.
        videos = Collections.unmodifiableList(builder.videos);
    }

    VideoContent(final Parcel in) {
        super(in);
        final Parcelable[] parcelables = in.readParcelableArray(ShareMedium.class.getClassLoader());
        final List<ShareMedium> media = new ArrayList<>(parcelables.length);
        for (final Parcelable parcelable : parcelables) {
            media.add((ShareMedium) parcelable);
        }
        final List<Video> videos = new ArrayList<>();
        for (final ShareMedium medium : media) {
            // Entries that are not Video are dropped.
            if (medium instanceof Video) {
                videos.add((Video) medium);
            }
        }
        this.videos = Collections.unmodifiableList(videos);
    }

    @Override
    public final void writeToParcel(final Parcel out, final int flags) {
        super.writeToParcel(out, flags);
        final ShareMedium[] media = new ShareMedium[videos.size()];
        for (int i = 0; i < videos.size(); i++) {
            media[i] = videos.get(i);
        }
        out.writeParcelableArray(media, flags);
    }

    @Override
    public final int describeContents() {
        return 0;
    }

    public static final class Builder extends ShareContent.Builder {
        final List<Video> videos = new ArrayList<>();

        @Override
        public final ShareContent.Builder
        readFrom(final ShareContent videoContent) {
            // A non-VideoContent argument throws ClassCastException, and null leaves the builder
            // unchanged.
            return videoContent == null ? this : copyFrom((VideoContent) videoContent);
        }

        private VideoContent.Builder addVideos(final List<Video> videos) {
            if (videos != null) {
                for (final Video video : videos) {
                    if (video != null) {
                        // Each video is added as a new Video built through Video.Builder, not as
                        // the same instance.
                        this.videos.add(new Video(new Video.Builder().from(video), (byte) 0));
                    }
                }
            }
            return this;
        }


        public final VideoContent.Builder copyFrom(final VideoContent videoContent) {
            return videoContent == null ? this
                    : ((VideoContent.Builder) super.readFrom(videoContent))
                    .addVideos(videoContent.videos);
        }


        public final VideoContent.Builder setVideos(final List<Video> videos) {
            // Clearing first makes setVideos replace the list, while copyFrom only appends to it.
            this.videos.clear();
            addVideos(videos);
            return this;
        }
    }
}
