/*
 * Renders a form row for uploading a file under the field name _strType. The label comes from
 * _strTypeTitle when given, else from _strType. After the file field come the current size in
 * bytes when non-zero, a "Clear"+type checkbox only when no title is set, and an extra hint for
 * the Voice type.
 */
package tea.htmlx;

import tea.html.Cell;
import tea.html.CheckBox;
import tea.html.FileField;
import tea.html.Row;
import tea.html.Text;

public class FileInput extends HtmlX
{
	String _strType;
	int _nSize;
    String _strTypeTitle;
	
	public String toString()
	{
		Row row = new Row();
		if(_strTypeTitle!=null && _strTypeTitle.length()!=0)
		{
			Cell cell = new Cell(new Text(getString(_strTypeTitle) + ":"),true);
			row.add(cell);
		}
		else
		{
			Cell cell = new Cell(new Text(getString(_strType) + ":"),true);
			row.add(cell);
		}
		Cell cell = new Cell(new FileField(_strType),6);
		if(_nSize!=0)
		{
			cell.add(new Text(_nSize+getString("Bytes")+" "));
		}
        // The clear checkbox appears only when the title is absent or empty.
        if(_strTypeTitle==null || _strTypeTitle.length()==0)
        {
            cell.add(new CheckBox("Clear" + _strType, false));
            cell.add(new Text(getString("Clear")));
        }
		// _strType must be non-null here, or equals throws.
		if(_strType.equals("Voice"))
		{
			cell.add(new Text(getString("InfRecordVoice")));
		}
		row.add(cell);
		return row.toString();
	}
	
	/**
	 * Without nSize, _nSize stays 0, so no size text is shown.
	 */
	public FileInput(int nLanguage, String strType)
	{
		super(nLanguage);
		_strType = strType;
	}
	
	public FileInput(int nLanguage, String strType, int nSize)
	{
		super(nLanguage);
		_strType = strType;
		_nSize = nSize;
	}
    
    /**
     * With a title, the label uses the title key and the clear checkbox is left out.
     */
    public FileInput(int nLanguage, String strType, String strTypeTitle)
	{
		super(nLanguage);
		_strType = strType;
        _strTypeTitle = strTypeTitle;
	}
    
    public FileInput(int nLanguage, String strType, int nSize, String strTypeTitle)
	{
		super(nLanguage);
		_strType = strType;
		_nSize = nSize;
        _strTypeTitle = strTypeTitle;
	}
}
