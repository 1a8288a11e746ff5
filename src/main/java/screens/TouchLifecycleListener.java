package screens;

/**
 * A host that the ContainerView tells about touches no child took.
 */
public interface TouchLifecycleListener {
}
