/*
 * Drives the Bai1_FOC2 editor through its menus as a user would. Each helper clicks a menu item on
 * the event thread. The test thread then polls the open windows for the modal color, file or
 * message dialog and answers it, and waits for the click to finish before asserting. Every frame
 * made is kept so it can be disposed, and the shared color file is removed after each test.
 */
import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertTrue;

import java.awt.Color;
import java.awt.Component;
import java.awt.Container;
import java.awt.Font;
import java.awt.Window;
import java.io.File;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.nio.file.Path;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;
import java.util.concurrent.FutureTask;
import java.util.concurrent.TimeUnit;

import javax.swing.JColorChooser;
import javax.swing.JDialog;
import javax.swing.JFileChooser;
import javax.swing.JMenu;
import javax.swing.JMenuItem;
import javax.swing.JOptionPane;
import javax.swing.JScrollPane;
import javax.swing.JTextArea;
import javax.swing.SwingUtilities;

import org.junit.jupiter.api.AfterEach;
import org.junit.jupiter.api.Test;
import org.junit.jupiter.api.io.TempDir;

class Bai1_FOC2Test {
    // the tests run in target/, where the editor writes its color file
    private static final File COLOR_FILE = new File("D:\\ty.txt");
    private static final String TEXT = "Xin chào thế giới\n";

    /**
     * JUnit gives each test a fresh directory, so saved files never carry over.
     */
    @TempDir
    Path dir;
    private final List<Bai1_FOC2> frames = new ArrayList<>();

    @AfterEach
    void cleanUp() {
        // delete just returns false when no test wrote the file.
        COLOR_FILE.delete();
        frames.forEach(Bai1_FOC2::dispose);
    }

    private Bai1_FOC2 frame() {
        Bai1_FOC2 frame = new Bai1_FOC2();
        // The frame is shown so that its modal dialogs open over a visible window and
        // exitCancelled can check isShowing.
        frame.setVisible(true);
        frames.add(frame);
        return frame;
    }

    private static JTextArea textArea(Bai1_FOC2 frame) {
        // Relies on the content pane's first child being a scroll pane whose view is the text
        // area; another layout breaks the casts.
        return (JTextArea) ((JScrollPane) frame.getContentPane().getComponent(0)).getViewport().getView();
    }

    /** Clicks the menu item on the event thread; the task ends when its job has run. */
    private static FutureTask<Object> click(Bai1_FOC2 frame, String item) {
        for (int i = 0; i < frame.getJMenuBar().getMenuCount(); i++) {
            JMenu menu = frame.getJMenuBar().getMenu(i);
            for (int j = 0; j < menu.getItemCount(); j++) {
                JMenuItem menuItem = menu.getItem(j);
                // getItem gives null for menu entries that are not JMenuItems, such as separators,
                // hence the check.
                if (menuItem != null && menuItem.getText().equals(item)) {
                    FutureTask<Object> task = new FutureTask<>(menuItem::doClick, null);
                    // invokeLater rather than invokeAndWait: doClick opens a modal dialog and does
                    // not return until it closes, so the test thread must stay free to find and
                    // answer that dialog.
                    SwingUtilities.invokeLater(task);
                    return task;
                }
            }
        }
        throw new AssertionError("no menu item " + item);
    }

    /** Waits for the showing dialog that holds a component of the given type, and returns it. */
    private static <T> T dialog(Class<T> type) throws InterruptedException {
        // Polls up to 100 times, 100 ms apart, so a dialog has about 10 seconds to appear.
        for (int tries = 0; tries < 100; tries++) {
            for (Window window : Window.getWindows()) {
                // Breadth-first walk of the window's component tree; the list grows as containers
                // are opened, so the loop re-reads its size.
                List<Component> all = new ArrayList<>(Arrays.asList(window));
                // Only showing JDialogs are searched, so dialogs hidden after earlier steps and
                // the editor frame itself are skipped.
                for (int i = 0; window instanceof JDialog && window.isShowing() && i < all.size(); i++) {
                    if (type.isInstance(all.get(i))) {
                        return type.cast(all.get(i));
                    }
                    if (all.get(i) instanceof Container) {
                        all.addAll(Arrays.asList(((Container) all.get(i)).getComponents()));
                    }
                }
            }
            Thread.sleep(100);
        }
        throw new AssertionError("no dialog with a " + type.getSimpleName());
    }

    /** Runs the menu item and picks the color in its dialog, or cancels it when color is null. */
    private static void chooseColor(Bai1_FOC2 frame, String item, Color color) throws Exception {
        FutureTask<Object> task = click(frame, item);
        JColorChooser chooser = dialog(JColorChooser.class);
        if (color == null) {
            // Hiding the dialog without pressing OK acts as cancel: the modal call returns and no
            // color is applied.
            SwingUtilities.getWindowAncestor(chooser).setVisible(false);
        } else {
            chooser.setColor(color);
            // The default button accepts the chosen color and closes the dialog.
            SwingUtilities.getRootPane(chooser).getDefaultButton().doClick();
        }
        // Blocks until the menu action has finished so assertions see its effect; a hung action
        // fails after 10 seconds.
        task.get(10, TimeUnit.SECONDS);
    }

    /** Runs the menu item, chooses the file in its dialog, answers the notice and returns its message. */
    private static Object chooseFile(Bai1_FOC2 frame, String item, File file) throws Exception {
        FutureTask<Object> task = click(frame, item);
        JFileChooser chooser = dialog(JFileChooser.class);
        chooser.setSelectedFile(file);
        // approveSelection closes the chooser as if the user had accepted this file.
        chooser.approveSelection();
        // Every save or open must end in a message dialog, or this wait fails.
        JOptionPane notice = dialog(JOptionPane.class);
        notice.setValue(JOptionPane.OK_OPTION);
        task.get(10, TimeUnit.SECONDS);
        return notice.getMessage();
    }

    @Test
    void save() throws Exception {
        Bai1_FOC2 frame = frame();
        textArea(frame).setText(TEXT);
        // The color is picked first so the save also writes ";255;200;0;" to the color file.
        chooseColor(frame, "Change Color", new Color(255, 200, 0));
        File file = dir.resolve("a.txt").toFile();
        chooseFile(frame, "save", file);
        assertEquals(TEXT, new String(Files.readAllBytes(file.toPath()), StandardCharsets.UTF_8));
        assertEquals(";255;200;0;", new String(Files.readAllBytes(COLOR_FILE.toPath()), StandardCharsets.UTF_8));

        // a file that cannot be written is reported
        assertTrue(String.valueOf(chooseFile(frame, "save", dir.toFile())).startsWith("Save không thành công"));
    }

    @Test
    void open() throws Exception {
        File file = dir.resolve("a.txt").toFile();
        Bai1_FOC2 saved = frame();
        textArea(saved).setText(TEXT);
        // Setting the background directly also counts: save reads the current color of the text
        // area.
        textArea(saved).setBackground(new Color(255, 200, 0));
        chooseFile(saved, "save", file);
        // A new frame opens the file, so text and color can only come from disk.
        Bai1_FOC2 opened = frame();
        chooseFile(opened, "Open", file);
        assertEquals(TEXT, textArea(opened).getText());
        assertEquals(new Color(255, 200, 0), textArea(opened).getBackground());

        // with no color file the text still loads
        assertTrue(COLOR_FILE.delete());
        Bai1_FOC2 noColor = frame();
        // The default background is kept to check that open leaves it untouched when the color
        // file is missing.
        Color background = textArea(noColor).getBackground();
        chooseFile(noColor, "Open", file);
        assertEquals(TEXT, textArea(noColor).getText());
        assertEquals(background, textArea(noColor).getBackground());
    }

    @Test
    void exitCancelled() throws Exception {
        Bai1_FOC2 frame = frame();
        FutureTask<Object> task = click(frame, "Exit");
        // Cancelling the exit confirmation must keep the frame open.
        dialog(JOptionPane.class).setValue(JOptionPane.CANCEL_OPTION);
        task.get(10, TimeUnit.SECONDS);
        assertTrue(frame.isShowing());
    }

    @Test
    void changeColor() throws Exception {
        Bai1_FOC2 frame = frame();
        chooseColor(frame, "Change Color", Color.CYAN);
        assertEquals(Color.CYAN, textArea(frame).getBackground());
        chooseColor(frame, "Change Color", null);
        assertEquals(Color.CYAN, textArea(frame).getBackground());
    }

    @Test
    void changeFontColor() throws Exception {
        Bai1_FOC2 frame = frame();
        chooseColor(frame, "Change FontColor", Color.BLUE);
        assertEquals(Color.BLUE, textArea(frame).getForeground());
        // The font-color action also sets a bold 20-point font.
        assertEquals(Font.BOLD, textArea(frame).getFont().getStyle());
        assertEquals(20, textArea(frame).getFont().getSize());
        chooseColor(frame, "Change FontColor", null);
        assertEquals(Color.BLUE, textArea(frame).getForeground());
    }
}
