/*
 * Binds a profile group onto a card: it sets the icon and title, and inflates one child binding
 * per profile into the inner LinearLayout. The card is hidden when the group is flagged hidden or
 * has a non-null but empty profile list; a null group leaves it visible. setGroup sets dirty bit
 * 1, while invalidateAll and the constructor set bit 2. executeBindings reads and clears the flags
 * under a lock, and reapplies views only when either bit is set.
 */
package o;

import androidx.databinding.DataBindingComponent;

import android.util.SparseIntArray;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.cardview.widget.CardView;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import java.util.List;

import sg.gov.jallelin.healthhub.R;

public final class ProfileGroupBindingImpl extends ProfileGroupBinding {
	private static final ViewDataBinding.IncludedLayouts sIncludes = null;
	private static final SparseIntArray sViewsWithIds = null;
	// bit 0: group changed, bit 1: invalidate all
	private long mDirtyFlags;
	private final CardView mboundView0;
	private final LinearLayout mboundView3;

	@Override
	public final void invalidateAll() {
		synchronized (this) {
			// Bit 2 alone is enough to force a full rebind, because executeBindings tests mask 3.
			this.mDirtyFlags = 2L;
		} 
		this.requestRebind();
	}

	@Override
	public final boolean hasPendingBindings() {
		synchronized (this) {
			return this.mDirtyFlags != 0;
		} 
	}

	@Override
	public boolean setVariable(int variableId, Object variable) {
		switch (variableId) {
			case sg.gov.jallelin.healthhub.BR.group:
				setGroup((ProfileModels.Group) variable);
				return true;
		}
		return false;
	}

	@Override
	public final boolean onFieldChange(int i, Object object, int i2) {
		return false;
	}

	public ProfileGroupBindingImpl(DataBindingComponent bindingComponent, View view) {
		// Four views are mapped: objects 0 to 3 are the card, the icon, the title and the inner
		// layout.
		this(bindingComponent, view, mapBindings(bindingComponent, view, 4, sIncludes, sViewsWithIds));
	}

	private ProfileGroupBindingImpl(DataBindingComponent bindingComponent, View view, Object[] objects) {
		super(bindingComponent, view, (ImageView) objects[1], (TextView) objects[2]);
		this.mDirtyFlags = -1L;
		this.icon.setTag(null);
		this.mboundView0 = (CardView) objects[0];
		this.mboundView0.setTag(null);
		this.mboundView3 = (LinearLayout) objects[3];
		this.mboundView3.setTag(null);
		this.title.setTag(null);
		view.setTag(R.id.dataBinding, this);
		synchronized (this) {
			this.mDirtyFlags = 2L;
		} 
		this.requestRebind();
	}

	@Override
	public final void setGroup(ProfileModels.Group group) {
		this.mGroup = group;
		synchronized (this) {
			this.mDirtyFlags |= 1L;
		}
		this.notifyPropertyChanged(sg.gov.jallelin.healthhub.BR.group);
		super.requestRebind();
	}

	@Override
	public final void executeBindings() {
		long j;
		synchronized (this) {
			// Reading and clearing under the lock means a setGroup that arrives during binding
			// sets a fresh bit and schedules another pass.
			j = this.mDirtyFlags;
			this.mDirtyFlags = 0L;
		}
		ProfileModels.Group group = mGroup;
		List<ProfileModels.Profile> profiles = null;
		String s = null;
		int i = 0;
		int i1 = 0;
		boolean flag = false;
		if ((j & 3) != 0) {
			if (group != null) {
				flag = group.hidden;
				profiles = group.profiles;
				s = group.title;
				i1 = group.iconRes;
			}
			if ((j & 3) != 0) {
				// Bits 8 and 4 record which hidden branch was taken; bit 4 gates the
				// empty-profiles test below.
				if (flag)
					j |= 8;
				else
					j |= 4;
			}
		}
		// the card is hidden when the group is flagged hidden or has no profiles
		boolean flag3 = ((j & 4) != 0) && (profiles != null) && (profiles.isEmpty());
		if ((j & 3) != 0) {
			flag3 = flag3 || flag;
			if ((j & 3) != 0)
				j |= flag3 ? 32 : 16;
			// 8 is View.GONE and 0 is View.VISIBLE.
			i = flag3 ? 8 : 0;
		}

		if ((j & 3) != 0) {
			this.icon.setImageResource(i1);
			this.mboundView0.setVisibility(i);
			LinearLayout layout = this.mboundView3;
			// Clearing first stops repeated rebinds from stacking duplicate profile rows.
			layout.removeAllViews();
			if (profiles != null && !profiles.isEmpty()) {
				for (ProfileModels.Profile profile : profiles) {
					// Each child is inflated without attaching to the layout and then added
					// explicitly, one per profile, in list order.
					ProfileItemBinding binding = DataBindingUtil.inflate(LayoutInflater.from(layout.getContext()), 2131558774, layout, false);
					binding.setProfile(profile);
					layout.addView(binding.getRoot());
				}
			}
			androidx.databinding.adapters.TextViewBindingAdapter.setText(this.title, s);
		}
	}
}
