/*
 * Represents the kind of proper types as a node with no fields of its own; it only reports its
 * production name.
 */
package silver.compiler.definition.type;

import silver.core.NOriginInfo;

/**
 * Production silver:compiler:definition:type:starKind: the kind of proper types.
 */
public final class PstarKind extends NKind {
	public PstarKind(final NOriginInfo origin, final boolean isUnique) {
		super(origin, isUnique);
	}

	@Override
	public String getName() {
		return "silver:compiler:definition:type:starKind";
	}
}
