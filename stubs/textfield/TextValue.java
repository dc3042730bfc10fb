// Stand-in for Compose UI's TextFieldValue (textfield.TextValue): the text and its selection as a packed range.
package textfield;

public interface TextValue {
    long getSelection();
}
