package o;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.viewpager.widget.PagerAdapter;

import com.nostra13.universalimageloader.core.ImageLoader;
import com.nostra13.universalimageloader.core.ImageLoaderConfiguration;

import java.util.List;

import app.ProgrammeItem;
import sg.gov.jallelin.healthhub.R;
import sg.gov.jallelin.healthhub.data.source.remote.sharepoint.responses.GetFeaturedProgrammesResponse;

/**
 * The pages of the dashboard's featured-programmes pager: one cover image (img_programmes, which
 * the page transformer scales) per programme. The binding replaces programmes when the view
 * model's list changes.
 */
public final class ProgrammePagerAdapter extends PagerAdapter {
    private final Context context;
    public List<GetFeaturedProgrammesResponse.Data> programmes;

    public ProgrammePagerAdapter(Context context, List<GetFeaturedProgrammesResponse.Data> programmes) {
        this.context = context;
        this.programmes = programmes;
    }

    @Override
    public int getCount() {
        return programmes.size();
    }

    @Override
    public boolean isViewFromObject(View view, Object object) {
        return view == object;
    }

    @Override
    public Object instantiateItem(ViewGroup container, int position) {
        ProgrammeItem item = new ProgrammeItem(context, programmes.get(position));
        ImageView cover = new ImageView(context);
        cover.setId(R.id.img_programmes);
        cover.setScaleType(ImageView.ScaleType.CENTER_CROP);
        container.addView(cover, new ViewGroup.LayoutParams((int) item.sizeWidth, (int) item.sizeHeight));
        ImageLoader loader = ImageLoader.getInstance();
        if (!loader.isInited()) {
            loader.init(ImageLoaderConfiguration.createDefault(context));
        }
        loader.displayImage(item.coverUri.toString(), cover);
        return cover;
    }

    @Override
    public void destroyItem(ViewGroup container, int position, Object object) {
        container.removeView((View) object);
    }
}
