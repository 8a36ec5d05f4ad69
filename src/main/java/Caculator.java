import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;
import java.awt.event.KeyAdapter;
import java.awt.event.KeyEvent;
import java.text.DecimalFormat;
import java.text.DecimalFormatSymbols;
import java.util.Locale;

import javax.swing.JButton;
import javax.swing.JPanel;
import javax.swing.JTextField;

/**
 * Calculator panel with a text field and 20 buttons. One operator is applied to two operands when
 * "=" is pressed.
 */
public class Caculator extends JPanel {
    /**
     * Left operand, parsed from the field when an operator button is pressed.
     */
    private double x;
    /**
     * Right operand, parsed from the text after the operator sign when "=" is pressed.
     */
    private double y;
    private double result=0;
    //số này sẽ được gán vào 1-2-3-4 cho variale caseNumber
    private int caseNumber;
    public Caculator() {
        //tạo layout cho thành phần này
        //set tọa độ cho các thành phần
        setLayout(null);
        //kích thước cho 20 nút
        int width=100;
        int height=50;
        JTextField textField=new JTextField();
        //xét kích thước cho text field
        textField.setBounds(0,0,400,80);
        //add thành phần vào cho component
        add(textField);
        //sự kiện cho textfield chỉ được console nhấn số và được trõ
        textField.addKeyListener(new KeyAdapter() {
            @Override
            public void keyPressed(KeyEvent key) {
                // Digit keys make the field editable, and any other key makes it read-only until
                // the next digit. Buttons still change the text through setText.
                if((key.getKeyChar() >= '0') && (key.getKeyChar() <= '9')) {
                    textField.setEditable(true);
                }else {
                   textField.setEditable(false);
                }
            }
        });



        //tạo button % và xét kích thước và add vào cho componnent
        JButton b1=new JButton("%");
        b1.setBounds(0,80,width,height);
        //tạo button DEL và xét kích thước và add vào cho componnent
        JButton b2=new JButton("DEL");
        b2.setBounds(100,80,width,height);
        //tạo button C và xét kích thước và add vào cho componnent
        JButton b3=new JButton("C");
        b3.setBounds(200,80,width,height);
        //tạo button x và xét kích thước và add vào cho componnent
        JButton b4=new JButton("x");
        b4.setBounds(300,80,width,height);
        //tạo button * và xét kích thước và add vào cho componnent
        JButton b5=new JButton("*");
        b5.setBounds(300,130,width,height);
        //tạo button 7 và xét kích thước và add vào cho componnent
        JButton b6=new JButton("7");
        b6.setBounds(0,130,width,height);
        //tạo button 8 và xét kích thước và add vào cho componnent
        JButton b7=new JButton("8");
        b7.setBounds(100,130,width,height);
        //tạo button 9 và xét kích thước và add vào cho componnent
        JButton b8=new JButton("9");
        b8.setBounds(200,130,width,height);
        //tạo button 4 và xét kích thước và add vào cho componnent
        JButton b9=new JButton("4");
        b9.setBounds(0,180,width,height);
        //tạo button 5 và xét kích thước và add vào cho componnent
        JButton b10=new JButton("5");
        b10.setBounds(100,180,width,height);
        //tạo button 6 và xét kích thước và add vào cho componnent
        JButton b11=new JButton("6");
        b11.setBounds(200,180,width,height);
        //tạo button 1 và xét kích thước và add vào cho componnent
        JButton b12=new JButton("1");
        b12.setBounds(0,230,width,height);
        //tạo button 2 và xét kích thước và add vào cho componnent
        JButton b13=new JButton("2");
        b13.setBounds(100,230,width,height);
        //tạo button 3 và xét kích thước và add vào cho componnent
        JButton b14=new JButton("3");
        b14.setBounds(200,230,width,height);
        //tạo button + và xét kích thước và add vào cho componnent
        JButton b15=new JButton("+");
        b15.setBounds(300,230,width,height);
        //tạo button = và xét kích thước và add vào cho componnent
        JButton b16=new JButton("=");
        b16.setBounds(300,280,width,height);
        //tạo button - và xét kích thước và add vào cho componnent
        JButton b17=new JButton("-");
        b17.setBounds(0,280,width,height);
        //tạo button / và xét kích thước và add vào cho componnent
        JButton b18=new JButton("/");
        b18.setBounds(300,180,width,height);
        //tạo button 0 và xét kích thước và add vào cho componnent
        JButton b19=new JButton("0");
        b19.setBounds(100,280,width,height);
        //tạo button . và xét kích thước và add vào cho componnent
        JButton b20=new JButton(".");
        b20.setBounds(200,280,width,height);
        //add các button vào cho component
        add(b1);add(b2);add(b3);add(b4);add(b5);
        add(b6);add(b7);add(b8);add(b9);add(b10);
        add(b11);add(b12);add(b13);add(b14);add(b15);
        add(b16);add(b17);add(b18);add(b19);add(b20);


        //tạo sự kiiwnj cho button
        ActionListener actionListener=new ActionListener() {
            @Override
            public void actionPerformed(ActionEvent e) {
                String a="";
                if(e.getSource()==b1){
                    // "%" only appends the sign. It sets no operand and no caseNumber.
                    a=textField.getText()+b1.getText();
                    textField.setText(a);
                }else  if(e.getSource()==b2){
                    String s= textField.getText();
                    textField.setText("");
                    // The field is rebuilt from every character except the last, e.g. "12+3"
                    // becomes "12+". On empty text the loop runs zero times.
                    for (int i = 0; i <s.length()-1 ; i++) {
                        textField.setText(textField.getText()+s.charAt(i));
                    }
                }else  if(e.getSource()==b3){
                    textField.setText("");
                }else  if(e.getSource()==b4){
                    a=textField.getText()+b4.getText();
                    textField.setText(a);
                }else  if(e.getSource()==b5){
                    // The field must hold a plain number before the operator is appended.
                    // Otherwise parseDouble throws NumberFormatException, and it throws on empty
                    // text too.
                    x=Double.parseDouble(textField.getText());
                    a=textField.getText()+b5.getText();
                    textField.setText(a);

                    caseNumber=3;
                }else  if(e.getSource()==b6){
                    a=textField.getText()+b6.getText();
                    textField.setText(a);
                }else  if(e.getSource()==b7){
                    //b7 có giá trị 8
                    a=textField.getText()+b7.getText();
                    textField.setText(a);
                }else  if(e.getSource()==b8){
                    a=textField.getText()+b8.getText();
                    textField.setText(a);
                }else  if(e.getSource()==b9){
                    a=textField.getText()+b9.getText();
                    textField.setText(a);
                }else  if(e.getSource()==b10){
                    a=textField.getText()+b10.getText();
                    textField.setText(a);
                }else  if(e.getSource()==b11){
                    a=textField.getText()+b11.getText();
                    textField.setText(a);
                }else  if(e.getSource()==b12){
                    a=textField.getText()+b12.getText();
                    textField.setText(a);
                }else  if(e.getSource()==b13){
                    a=textField.getText()+b13.getText();
                    textField.setText(a);
                }else  if(e.getSource()==b14){
                    a=textField.getText()+b14.getText();
                    textField.setText(a);
                }else  if(e.getSource()==b15){
                    a=textField.getText()+b15.getText();
                    x=Double.parseDouble(textField.getText());
                    textField.setText(a);
                    caseNumber=1;
                }else  if(e.getSource()==b16){
                    // The first match in the order +, *, /, - decides; "-" comes last, so a
                    // negative left operand's sign is not taken. With no sign in the text, y
                    // keeps its previous value.
                    if(textField.getText().contains("+")){
                        // y is the text after the last "+", e.g. "12+3" gives y=3 and, with
                        // caseNumber 1, result 15.
                        y=Double.parseDouble(textField.getText().substring(textField.getText().lastIndexOf("+" )+1));
                    }else if(textField.getText().contains("*")){
                        y=Double.parseDouble(textField.getText().substring(textField.getText().lastIndexOf("*" )+1));
                    }else if(textField.getText().contains("/")){
                        y=Double.parseDouble(textField.getText().substring(textField.getText().lastIndexOf("/" )+1));
                    }else if(textField.getText().contains("-")){
                        y=Double.parseDouble(textField.getText().substring(textField.getText().lastIndexOf("-" )+1));
                    }
                    switch (caseNumber){
                        case 1:{
                            result= x+y;
                            break;
                        }
                        case 2:{
                            result= x-y;
                            break;
                        }
                        case 3:{
                            result= x*y;
                            break;
                        }
                        case 4:{
                            // Division is on doubles, so y=0 gives Infinity or NaN, not an
                            // exception.
                            result= x/y;
                            break;
                        }
                        default:{
                            result=0;
                        }
                    }
                    // "#.##" keeps at most two decimals and drops trailing zeros, e.g. 10/3 gives
                    // "3.33" and 5.0 gives "5". The result replaces the text, so it can be the
                    // next left operand.
                    textField.setText(df2.format(result));
                }else  if(e.getSource()==b17){
                    x=Double.parseDouble(textField.getText());
                    a=textField.getText()+b17.getText();
                    textField.setText(a);
                    caseNumber=2;
                }else  if(e.getSource()==b18){
                    x=Double.parseDouble(textField.getText());
                    a=textField.getText()+b18.getText();
                    textField.setText(a);
                    caseNumber=4;
                }else  if(e.getSource()==b19){
                    a=textField.getText()+b19.getText();
                    textField.setText(a);
                }else  if(e.getSource()==b20){
                    a=textField.getText()+b20.getText();
                    textField.setText(a);
                }
            }
        };
        //sự kiiwnj cho button
        b1.addActionListener(actionListener);
        b2.addActionListener(actionListener);
        b3.addActionListener(actionListener);
        b4.addActionListener(actionListener);
        b5.addActionListener(actionListener);
        b6.addActionListener(actionListener);
        b7.addActionListener(actionListener);
        b8.addActionListener(actionListener);
        b9.addActionListener(actionListener);
        b10.addActionListener(actionListener);
        b11.addActionListener(actionListener);
        b12.addActionListener(actionListener);
        b13.addActionListener(actionListener);
        b14.addActionListener(actionListener);
        b15.addActionListener(actionListener);
        b16.addActionListener(actionListener);
        b17.addActionListener(actionListener);
        b18.addActionListener(actionListener);
        b19.addActionListener(actionListener);
        b20.addActionListener(actionListener);
    }
    // khai báo 1 định dạng giúp làm tròn 2 số thập phân sau dấu phẩy
    // dấu thập phân luôn là '.', để parseDouble đọc lại được kết quả
    static DecimalFormat df2 = new DecimalFormat("#.##", new DecimalFormatSymbols(Locale.US));
}
