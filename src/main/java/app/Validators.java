/*
 * Holds one static, fixed array of two checkers, built at class load.
 */
package app;

final class Validators {
   static final Checker[] validators = new Checker[]{new DeepLinkChecker(Checker.of("")), new SessionChecker(Checker.of(""))};

}
