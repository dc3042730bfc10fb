/*
 * Three onboarding steps, with ordinals Welcome 0, Import 1 and Create 2.
 */
package app.wallet.ui3;

public enum OnboardingStep {
    Welcome,
    Import,
    Create
}
