package common;

import silver.core.NOriginInfo;

/**
 * A term that records where it came from.
 */
public interface Tracked {
	NOriginInfo getOrigin();

	/**
	 * A copy whose origin records this term, and the redex when one is given.
	 */
	Tracked duplicate(Node redex, ConsCell notes);

	/**
	 * A copy whose origin records this term and the node the context is building for.
	 */
	Tracked duplicate(OriginContext originCtx);

	Tracked updateOriginInfo(NOriginInfo origin);
}
