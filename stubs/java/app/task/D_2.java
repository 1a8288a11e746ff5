// Stand-in for the in-app billing library's purchase verifier.
package app.task;

public interface D_2 {
}
