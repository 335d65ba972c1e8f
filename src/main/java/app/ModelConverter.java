package app;

/**
 * Converts a Source into a value; StatusCodes.Delegating adapts it to ValueMapper.
 */
public interface ModelConverter {
    Object convert(Source source);

    /**
     * What a ModelConverter converts.
     */
    interface Source {
    }
}
