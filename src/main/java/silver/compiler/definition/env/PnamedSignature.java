/*
 * Signature stored as four lazily forced children; its equations hand back fullName,
 * inputElements, outputElement and namedInputElements unchanged, and derive inputNames and
 * inputTypes by lazily mapping each input element's elementName or typerep attribute through
 * mapSynthesized. PprodDcl reads fullName through this signature when a production is looked up by
 * name.
 */
package silver.compiler.definition.env;

import common.ConsCell;
import common.DecoratedNode;
import common.Lazy;
import common.Node;
import common.StringCatter;
import common.Thunk;
import common.Util;
import silver.core.NOriginInfo;

/**
 * Production silver:compiler:definition:env:namedSignature: a production's full name, its input
 * elements, output element and named (annotation) inputs.
 */
public final class PnamedSignature extends NNamedSignature {
	/**
	 * Child indices follow the constructor's argument order and are shared by getChild and
	 * getChildLazy; getNumberOfChildren must stay equal to their count.
	 */
	public static final int i_fullName = 0;
	public static final int i_inputElements = 1;
	public static final int i_outputElement = 2;
	public static final int i_namedInputElements = 3;

	/**
	 * Equation table indexed by NamedSignature attribute indices from Init; only
	 * initProductionAttributeDefinitions fills it, and any index without an equation here stays
	 * null.
	 */
	static final Lazy[] synthesizedAttributes = new Lazy[NNamedSignature.num_syn_attrs];

	/**
	 * Each field first holds whatever the caller passed, possibly an unforced thunk, and its
	 * getter replaces it with the forced value on first access.
	 */
	private Object fullName;
	private Object inputElements;
	private Object outputElement;
	private Object namedInputElements;

	public PnamedSignature(final NOriginInfo origin, final boolean isUnique, final Object fullName, final Object inputElements, final Object outputElement, final Object namedInputElements) {
		super(origin, isUnique);
		this.fullName = fullName;
		this.inputElements = inputElements;
		this.outputElement = outputElement;
		this.namedInputElements = namedInputElements;
	}

	/**
	 * Util.demand forces the child and the cast fixes its type; a value of another type fails here
	 * with ClassCastException rather than at construction.
	 */
	public StringCatter getChild_fullName() {
		final StringCatter result = (StringCatter) Util.demand(fullName);
		fullName = result;
		return result;
	}

	public ConsCell getChild_inputElements() {
		final ConsCell result = (ConsCell) Util.demand(inputElements);
		inputElements = result;
		return result;
	}

	public NNamedSignatureElement getChild_outputElement() {
		final NNamedSignatureElement result = (NNamedSignatureElement) Util.demand(outputElement);
		outputElement = result;
		return result;
	}

	public ConsCell getChild_namedInputElements() {
		final ConsCell result = (ConsCell) Util.demand(namedInputElements);
		namedInputElements = result;
		return result;
	}

	@Override
	public int getNumberOfChildren() {
		return 4;
	}

	@Override
	public Object getChild(final int index) {
		switch (index) {
		case i_fullName: return getChild_fullName();
		case i_inputElements: return getChild_inputElements();
		case i_outputElement: return getChild_outputElement();
		case i_namedInputElements: return getChild_namedInputElements();
		default: return null;
		}
	}

	@Override
	public Object getChildLazy(final int index) {
		switch (index) {
		case i_fullName: return fullName;
		case i_inputElements: return inputElements;
		case i_outputElement: return outputElement;
		case i_namedInputElements: return namedInputElements;
		default: return null;
		}
	}

	@Override
	public String getName() {
		return "silver:compiler:definition:env:namedSignature";
	}

	@Override
	public Lazy getSynthesized(final int index) {
		// An index at or beyond num_syn_attrs throws ArrayIndexOutOfBoundsException; an index
		// within range but without an equation returns null.
		return synthesizedAttributes[index];
	}

	/**
	 * The synthesized attribute attr of each element, each element decorated with nothing; lazy.
	 */
	private static ConsCell mapSynthesized(final ConsCell elements, final int attr) {
		// Empty input gives the shared empty list, which also ends the recursion.
		if (elements.nil()) return ConsCell.nil;
		// Head and tail are both thunks, so an element's attribute is computed only when its cell
		// is read; example: elements named x and y, mapped with elementName, give [x, y], and the
		// y cell is computed only when reached.
		return new ConsCell(new Thunk<Object>(() -> ((Node) elements.head()).synthesized(attr)),
			new Thunk<Object>(() -> mapSynthesized(elements.tail(), attr)));
	}

	/**
	 * Must run before any attribute of a namedSignature is demanded; the entries are independent,
	 * so their order here does not matter.
	 */
	static void initProductionAttributeDefinitions() {
		synthesizedAttributes[Init.silver_compiler_definition_env_fullName__ON__silver_compiler_definition_env_NamedSignature] = new Lazy() {
			public final Object eval(final DecoratedNode context) {
				return ((PnamedSignature) context.getNode()).getChild_fullName();
			}
		};
		synthesizedAttributes[Init.silver_compiler_definition_env_inputElements__ON__silver_compiler_definition_env_NamedSignature] = new Lazy() {
			public final Object eval(final DecoratedNode context) {
				return ((PnamedSignature) context.getNode()).getChild_inputElements();
			}
		};
		// inputNames and inputTypes both walk the same forced inputElements list, so they stay
		// parallel: the nth name and the nth type belong to the same element.
		synthesizedAttributes[Init.silver_compiler_definition_env_inputNames__ON__silver_compiler_definition_env_NamedSignature] = new Lazy() {
			public final Object eval(final DecoratedNode context) {
				return mapSynthesized(((PnamedSignature) context.getNode()).getChild_inputElements(), Init.silver_compiler_definition_env_elementName__ON__silver_compiler_definition_env_NamedSignatureElement);
			}
		};
		synthesizedAttributes[Init.silver_compiler_definition_type_inputTypes__ON__silver_compiler_definition_env_NamedSignature] = new Lazy() {
			public final Object eval(final DecoratedNode context) {
				return mapSynthesized(((PnamedSignature) context.getNode()).getChild_inputElements(), Init.silver_compiler_definition_type_typerep__ON__silver_compiler_definition_env_NamedSignatureElement);
			}
		};
		synthesizedAttributes[Init.silver_compiler_definition_env_outputElement__ON__silver_compiler_definition_env_NamedSignature] = new Lazy() {
			public final Object eval(final DecoratedNode context) {
				return ((PnamedSignature) context.getNode()).getChild_outputElement();
			}
		};
		synthesizedAttributes[Init.silver_compiler_definition_env_namedInputElements__ON__silver_compiler_definition_env_NamedSignature] = new Lazy() {
			public final Object eval(final DecoratedNode context) {
				return ((PnamedSignature) context.getNode()).getChild_namedInputElements();
			}
		};
	}
}
