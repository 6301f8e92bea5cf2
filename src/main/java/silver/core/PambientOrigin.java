package silver.core;

/**
 * silver:core:ambientOrigin: no children; its origin records the node being built for.
 */
public final class PambientOrigin extends NAmbientOrigin {
	public PambientOrigin(final NOriginInfo origin, final boolean isUnique) {
		super(origin, isUnique);
	}

	@Override
	public String getName() {
		return "silver:core:ambientOrigin";
	}
}
