package o;

/**
 * The host of a fragment that reports back to it: BiteSizeContentFragment hands on its title as it
 * leaves, ConsentFragment says the consent was cancelled.
 */
public interface OnFragmentInteractionListener {
    void onFragmentInteraction(String title);

    void onConsentCancelled();
}
