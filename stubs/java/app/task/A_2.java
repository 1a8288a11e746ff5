// Stand-in for the in-app billing library's purchase record.
package app.task;

public class A_2 {
}
