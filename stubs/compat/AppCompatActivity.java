// Stand-in for androidx's AppCompatActivity under another name; appcompat.CompatActivity does the work.
package compat;

import appcompat.CompatActivity;

public class AppCompatActivity extends CompatActivity {
}
