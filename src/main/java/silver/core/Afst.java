package silver.core;

/**
 * A term carrying the annotation silver:core:fst.
 */
public interface Afst {
	/**
	 * The annotation's value, forced.
	 */
	Object getAnno_silver_core_fst();
}
