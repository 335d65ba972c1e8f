package o;

/** The model a LabelledLayoutBinding observes. */
public interface LabelledLayoutModel {
}
