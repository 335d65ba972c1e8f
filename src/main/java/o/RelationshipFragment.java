package o;

import androidx.fragment.app.Fragment;

/**
 * The screen a relationship is deleted from: its result handler reads only its activity and
 * strings.
 */
public abstract class RelationshipFragment extends Fragment {
}
