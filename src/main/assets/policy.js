function fill(cls, value) {
    var items = document.getElementsByClassName(cls);
    for (var i = 0; i < items.length; i++) items[i].textContent = value;
}
function setCompany(name) { fill('company', name); }
function textModify(appName) { fill('app', appName); }
