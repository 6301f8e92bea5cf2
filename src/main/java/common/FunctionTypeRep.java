package common;

/**
 * The constructor of a function type: applied in turn to each parameter type, each named
 * parameter type, and the result type.
 */
public final class FunctionTypeRep extends TypeRep {
	public final int params;
	public final String[] namedParams;

	public FunctionTypeRep(final int params, final String[] namedParams) {
		this.params = params;
		this.namedParams = namedParams;
	}

	@Override
	public String toString() {
		return "Function(" + params + ", " + java.util.Arrays.toString(namedParams) + ")";
	}
}
