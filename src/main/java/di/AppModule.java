package di;

/**
 * The app's singleton module. Its bindings are built in ComponentProvider, so it holds no state.
 */
public final class AppModule {
}
