package o

/** The medication refill page RefillWebViewClient opens: the standard one, or NUH's, IMH's or AH's. */
sealed class MedicationRefillProvider {
    class Standard : MedicationRefillProvider()

    class Nuh : MedicationRefillProvider()

    class Imh : MedicationRefillProvider()

    class Ah : MedicationRefillProvider()
}
