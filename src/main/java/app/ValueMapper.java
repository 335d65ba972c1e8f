package app;

/**
 * Maps one object to another; StatusCodes.Delegating maps through a ModelConverter.
 */
public interface ValueMapper {
    Object map(Object obj);
}
