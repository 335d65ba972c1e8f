package o;

/**
 * The account provider bound to the balance layout (AccountBalanceBinding.setProvider).
 */
public class ProviderModel {
}
