/*
 * Tests the Caculator panel by clicking its buttons by label and reading its single text field. It
 * covers digit entry, DEL and C, the four operations including chaining from a shown result, the
 * error cases and the field's key listener.
 */
import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertFalse;
import static org.junit.jupiter.api.Assertions.assertThrows;
import static org.junit.jupiter.api.Assertions.assertTrue;

import java.awt.Component;
import java.awt.event.KeyEvent;
import java.awt.event.KeyListener;

import javax.swing.JButton;
import javax.swing.JTextField;

import org.junit.jupiter.api.Test;

class CaculatorTest {
    /**
     * JUnit makes a new test instance per method, so each test starts with an empty calculator.
     */
    private final Caculator caculator = new Caculator();

    private JTextField field() {
        for (Component c : caculator.getComponents()) {
            if (c instanceof JTextField) {
                return (JTextField) c;
            }
        }
        throw new AssertionError("no text field");
    }

    /** Clicks the buttons named by the keys, e.g. "12+3=", then returns the field's text. */
    private String press(String keys) {
        for (char key : keys.toCharArray()) {
            // '<' stands for the DEL button, since DEL is not one character.
            String text = key == '<' ? "DEL" : String.valueOf(key);
            for (Component c : caculator.getComponents()) {
                // Every button with that label is clicked; a key with no button does nothing.
                if (c instanceof JButton && ((JButton) c).getText().equals(text)) {
                    ((JButton) c).doClick();
                }
            }
        }
        return field().getText();
    }

    @Test
    void entry() {
        assertEquals(21, caculator.getComponentCount());
        assertEquals("1234567890.", press("1234567890."));
        // Two DELs remove "." and then "0".
        assertEquals("123456789", press("<<"));
        assertEquals("", press("C"));
        // DEL on an empty field must leave it empty rather than throw.
        assertEquals("", press("<"));
    }

    @Test
    void arithmetic() {
        assertEquals("15", press("12+3="));
        assertEquals("5", press("C7-2="));
        assertEquals("10", press("C4*2.5="));
        // Division shows two decimals: 10/3 gives "3.33".
        assertEquals("3.33", press("C10/3="));
        // With no C, the shown result is the first operand of the next operation.
        assertEquals("4.33", press("+1="));
        assertEquals("-3", press("C5-8="));
        assertEquals("-1", press("+2="));
    }

    @Test
    void errorPaths() {
        // An operator on an empty field fails to parse a number and leaves the field empty.
        assertThrows(NumberFormatException.class, () -> press("+"));
        assertEquals("", field().getText());
        assertEquals("∞", press("1/0="));
    }

    @Test
    void keyboard() {
        JTextField field = field();
        KeyListener listener = field.getKeyListeners()[0];
        // The listener is called directly: a letter key makes the field read-only, and a digit
        // makes it editable again.
        listener.keyPressed(new KeyEvent(field, KeyEvent.KEY_PRESSED, 0, 0, KeyEvent.VK_A, 'a'));
        assertFalse(field.isEditable());
        listener.keyPressed(new KeyEvent(field, KeyEvent.KEY_PRESSED, 0, 0, KeyEvent.VK_5, '5'));
        assertTrue(field.isEditable());
    }
}
