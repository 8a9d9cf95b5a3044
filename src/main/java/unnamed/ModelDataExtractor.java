package unnamed;

/**
 * Returns the data held by a {@link ModelDataHolder}.
 */
public final class ModelDataExtractor implements Callback2 {
  /**
   * Returns the data of the {@code input} model.
   *
   * @param input the input model value.
   * @return the data held by the model.
   */
  @Override
  public final Object invoke(Object input) {
    ModelDataHolder model = (ModelDataHolder) input;
    return model.getData();
  }
}
