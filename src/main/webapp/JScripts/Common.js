// The site script that pages include: the functions that the widgets of tea.html and tea.htmlx
// call.

// Login's onsubmit: refuses an empty field with message.
function submitText(field, message)
{
	if (field.value == "")
	{
		alert(message);
		field.focus();
		return false;
	}
	return true;
}

// Login's remember-me keeps its cookies for a year, for the whole site.
function setCookie(name, value)
{
	document.cookie = name + "=" + encodeURIComponent(value) + "; path=/; max-age=31536000";
}

// The value of cookie name, or def when there is none.
function getCookie(name, def)
{
	var cookies = document.cookie.split("; ");
	for (var i = 0; i < cookies.length; i++)
	{
		if (cookies[i].indexOf(name + "=") == 0)
			return decodeURIComponent(cookies[i].substring(name.length + 1));
	}
	return def;
}

function removeCookie(name)
{
	document.cookie = name + "=; path=/; max-age=0";
}

// DropDown1's onchange: opens the URL of the chosen option in the window named target ("self",
// "parent", "top" or a frame's name), then shows the first option again if restore is set.
function MM_jumpMenu(target, select, restore)
{
	window[target].location = select.options[select.selectedIndex].value;
	if (restore)
		select.selectedIndex = 0;
}
