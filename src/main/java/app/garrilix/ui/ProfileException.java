/*
 * Checked exception with no fields, message or constructor beyond the default.
 */
package app.garrilix.ui;

public class ProfileException extends Exception {
}
