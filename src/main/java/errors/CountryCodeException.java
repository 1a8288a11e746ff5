/*
 * Unchecked, so callers need not declare it; it carries only a message.
 */
package errors;

/**
 * Thrown when a precondition check fails (the message says which).
 */
public class CountryCodeException extends RuntimeException {
    public CountryCodeException(String message) {
        super(message);
    }
}
