package o;

import io.reactivex.subjects.PublishSubject;

/**
 * The lifestyle questionnaire's state: updates emits each time the questionnaire changes, and
 * VhbProfileQuestionnairesFragment redraws its question list on it.
 */
public final class ProfileState {
    public final PublishSubject<Object> updates = PublishSubject.create();
}
