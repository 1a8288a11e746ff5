// Stand-in for the in-app billing library's purchase request.
package app.task;

public class C_2 {
}
