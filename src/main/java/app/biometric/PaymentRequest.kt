package app.biometric

/** One prompt the SigningPolicy hands to the screen; the screen answers it with the PIN or biometrics. */
data class PaymentRequest(val requireBiometric: Boolean)
