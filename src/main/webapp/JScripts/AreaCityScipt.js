// Fills JobSelection's drop-downs from MainOccupation (AreaCityDataCN.js).

// Lists the main careers in main and selects the one that holds the career value, then lists its
// careers in career and selects value. Each list starts with an empty option, which "" selects.
function InitNowMainOccupation(main, career, value)
{
	main.options.length = 0;
	main.options[0] = new Option("--", "");
	for (var i = 0; i < MainOccupation.length; i++)
	{
		main.options[i + 1] = new Option(MainOccupation[i][0], MainOccupation[i][0]);
		if (MainOccupation[i][1].indexOf(value) != -1)
			main.selectedIndex = i + 1;
	}
	onChangeNowOccupation(main, career);
	career.value = value;
}

// Lists in career the careers of the main career chosen in main.
function onChangeNowOccupation(main, career)
{
	career.options.length = 0;
	career.options[0] = new Option("--", "");
	var i = main.selectedIndex - 1;
	if (i < 0)
		return;
	for (var j = 0; j < MainOccupation[i][1].length; j++)
		career.options[j + 1] = new Option(MainOccupation[i][1][j], MainOccupation[i][1][j]);
}
