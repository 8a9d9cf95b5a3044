/*
 * On each invoke, reads the source's current UiState and returns it converted by
 * UiState.Converter, so no state is captured ahead of time.
 */
package unnamed;

public final class StateSupplier2 implements t83 {
    public final StateHolder source;

    public StateSupplier2(StateHolder source) {
        this.source = source;
    }

    @Override
    public final Object invoke() {
        UiState.Converter converter = UiState.CONVERTER;
        UiState state = this.source.getState();
        converter.getClass();
        return UiState.Converter.convert(state);
    }
}
