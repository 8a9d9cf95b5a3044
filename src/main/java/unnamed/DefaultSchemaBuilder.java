package unnamed;

public final class DefaultSchemaBuilder extends AbstractWrapper implements Provider3 {
	public DefaultSchemaBuilder() {
		// This constructor always fails before the superclass is initialized.
		super(fail());
	}

	public DefaultSchemaBuilder(WrapperContext context) {
		super(context);
	}

	private static WrapperContext fail() {
		throw null;
	}
}
