// Stand-in for the Dagger provider of the package name.
package inject;

public interface ValueSource {
    Object getPackageName();
}
