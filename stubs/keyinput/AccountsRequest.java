// Stand-in for Compose foundation's selection HandleState (keyinput.AccountsRequest): which handles a text field shows.
package keyinput;

public enum AccountsRequest {
    None, Selection, Cursor
}
