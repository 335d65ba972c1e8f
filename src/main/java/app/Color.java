package app;

/**
 * The color a CheckItemFilter is built for, with the check type that decides its matches.
 */
public interface Color {
    interface Check {
        boolean accept(Candidate candidate);
    }
}
