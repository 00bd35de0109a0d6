package handles;

/** A value the code only casts (EnumNameMapper.castFailure); it carries nothing. */
public final class OpaqueHandle {
}
