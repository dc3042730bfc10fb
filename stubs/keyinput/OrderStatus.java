// Stand-in for Compose foundation's text KeyCommand (keyinput.OrderStatus): the editing commands a key press maps to.
package keyinput;

public enum OrderStatus {
    LEFT_WORD, RIGHT_WORD, PREV_PARAGRAPH, NEXT_PARAGRAPH,
    SELECT_LEFT_WORD, SELECT_RIGHT_WORD, SELECT_PREV_PARAGRAPH, SELECT_NEXT_PARAGRAPH,
    SELECT_LINE_START, SELECT_LINE_END,
    DELETE_PREV_CHAR, DELETE_PREV_WORD, DELETE_NEXT_WORD, DELETE_FROM_LINE_START, DELETE_TO_LINE_END,
    DESELECT
}
