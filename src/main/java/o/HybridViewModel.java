package o;

/**
 * The model ConsentBinding binds (its viewModel variable); the consent layout's binding only holds
 * it.
 */
public interface HybridViewModel {
}
